// Stand-in for the voice server's protobuf-micro message JCloudDataCom: one block of cloud data (its id and its bytes).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class JCloudDataCom {
    private DataBase dataBase = new DataBase();
    private ByteStringMicro dataDetail = ByteStringMicro.EMPTY;

    public DataBase getDataBase() { return dataBase; }

    public ByteStringMicro getDataDetail() { return dataDetail; }

    /** The block's header: which kind of data it carries. */
    public static final class DataBase {
        private int dataid;

        public int getDataid() { return dataid; }
    }
}
