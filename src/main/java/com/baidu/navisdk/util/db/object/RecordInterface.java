package com.baidu.navisdk.util.db.object;

/** A database record with a string id. */
public interface RecordInterface {
    void setId(String id);

    /**
     * On a UgcInquiryEventsObject this is null until setId is called.
     */
    String getId();
}
