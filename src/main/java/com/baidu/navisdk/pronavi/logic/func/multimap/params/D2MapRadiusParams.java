/*
 * Holds a pair of integer radii, portRadius and landPortRadius, fixed at construction and compared
 * and hashed by value.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class D2MapRadiusParams {
   public final int portRadius;
   public final int landPortRadius;

   public final int getPortRadius() {
      return this.portRadius;
   }

   public final int getLandPortRadius() {
      return this.landPortRadius;
   }

   /**
    * Stores both values with no range check, so zero or negative radii are accepted.
    */
   public D2MapRadiusParams(final int portRadius, final int landPortRadius) {
      this.portRadius = portRadius;
      this.landPortRadius = landPortRadius;
   }

   // 按掩码为未传入的参数使用默认值
   public D2MapRadiusParams(int portRadius, int landPortRadius, int defaultMask, DefaultConstructorMarker marker) {
      // Only mask bit 2 is checked: it replaces landPortRadius with 0, while portRadius is always
      // taken as passed.
      this(portRadius, (defaultMask & 2) != 0 ? 0 : landPortRadius);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof D2MapRadiusParams)) {
         return false;
      }
      D2MapRadiusParams params = (D2MapRadiusParams) other;
      if (this.portRadius != params.portRadius) {
         return false;
      }
      return this.landPortRadius == params.landPortRadius;
   }

   @Override
   public int hashCode() {
      // The hash is portRadius times 31 plus landPortRadius; for example, radii 10 and 20 give
      // 10*31+20 = 330.
      return Integer.hashCode(this.portRadius) * 31 + Integer.hashCode(this.landPortRadius);
   }

   @Override
   @NotNull
   public String toString() {
      return "D2MapRadiusParams(portRadius=" + this.portRadius + ", landPortRadius=" + this.landPortRadius + ")";
   }
}
