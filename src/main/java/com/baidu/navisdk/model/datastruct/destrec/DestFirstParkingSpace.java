package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.FirstParkingSpace;
import com.baidu.entity.pb.IdssPoint;
import com.baidu.navisdk.util.common.CoordinateUtil;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.Point;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述:首个推荐目的地停车点信息
 */
@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0016R!\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR!\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\n0\u0004j\b\u0012\u0004\u0012\u00020\n`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\bR\u001c\u0010\f\u001a\u0004\u0018\u00010\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001c\u0010\u0011\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019"}, d2 = {"Lcom/baidu/navisdk/model/datastruct/destrec/DestFirstParkingSpace;", "", "()V", "linkGeoPointList", "Ljava/util/ArrayList;", "Lcom/baidu/nplatform/comapi/basestruct/GeoPoint;", "Lkotlin/collections/ArrayList;", "getLinkGeoPointList", "()Ljava/util/ArrayList;", "linkPointList", "Lcom/baidu/nplatform/comapi/basestruct/Point;", "getLinkPointList", "parkingSpaceGeoPoint", "getParkingSpaceGeoPoint", "()Lcom/baidu/nplatform/comapi/basestruct/GeoPoint;", "setParkingSpaceGeoPoint", "(Lcom/baidu/nplatform/comapi/basestruct/GeoPoint;)V", "parkingSpacePoint", "getParkingSpacePoint", "()Lcom/baidu/nplatform/comapi/basestruct/Point;", "setParkingSpacePoint", "(Lcom/baidu/nplatform/comapi/basestruct/Point;)V", "toString", "", "Companion", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DestFirstParkingSpace {
    @NotNull
    public static final DestFirstParkingSpaceCompanion Companion = new DestFirstParkingSpaceCompanion(null);
    @NotNull
    public final ArrayList<Point> linkPointList = new ArrayList();
    @NotNull
    public final ArrayList<GeoPoint> linkGeoPointList = new ArrayList();
    @Nullable
    public Point parkingSpacePoint;
    @Nullable
    public GeoPoint parkingSpaceGeoPoint;

    @NotNull
    public final ArrayList<GeoPoint> getLinkGeoPointList() {
        return this.linkGeoPointList;
    }

    @NotNull
    public final ArrayList<Point> getLinkPointList() {
        return this.linkPointList;
    }

    @Override
    @NotNull
    public String toString() {
        return "DestFirstParkingSpace(linkPointList=" + this.linkPointList + ", linkGeoPointList=" + this.linkGeoPointList + ", parkingSpacePoint=" + this.parkingSpacePoint + ", parkingSpaceGeoPoint=" + this.parkingSpaceGeoPoint + ')';
    }

    public final void setParkingSpacePoint(@Nullable Point point) {
        this.parkingSpacePoint = point;
    }

    public final void setParkingSpaceGeoPoint(@Nullable GeoPoint geoPoint) {
        this.parkingSpaceGeoPoint = geoPoint;
    }

    public static final class DestFirstParkingSpaceCompanion {
        public DestFirstParkingSpaceCompanion() {
        }

        @Nullable
        public final DestFirstParkingSpace fromProto(@Nullable FirstParkingSpace firstParkingSpace) {
            if (firstParkingSpace == null) {
                return null;
            }
            DestFirstParkingSpace destFirstParkingSpace = new DestFirstParkingSpace();
            int linkPointCount = firstParkingSpace.getLinkPointCount();
            if (linkPointCount > 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    IdssPoint linkPoint = firstParkingSpace.getLinkPoint(index);
                    if (linkPoint != null) {
                        Point point = new Point(linkPoint.getX(), linkPoint.getY());
                        destFirstParkingSpace.getLinkPointList().add(point);
                        destFirstParkingSpace.getLinkGeoPointList().add(CoordinateUtil.pointToGeoPoint(point));
                    }
                    if (next >= linkPointCount) {
                        break;
                    }
                    index = next;
                }
            }
            IdssPoint parkingSpacePt = firstParkingSpace.getParkingSpacePt();
            if (parkingSpacePt != null) {
                Point parkingPoint = new Point(parkingSpacePt.getX(), parkingSpacePt.getY());
                destFirstParkingSpace.setParkingSpacePoint(parkingPoint);
                destFirstParkingSpace.setParkingSpaceGeoPoint(CoordinateUtil.pointToGeoPoint(parkingPoint));
            }
            return destFirstParkingSpace;
        }

        public DestFirstParkingSpaceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
