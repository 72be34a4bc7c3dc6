/*
 * Keeps one process-wide writable SQLiteDatabase from a single DatabaseHelper and shares it by
 * reference count. init must run first. Each open() opens the database on first use and adds to
 * the count. Each close() subtracts from the count and closes the handle only when the count
 * reaches zero.
 */
package com.baidu.navisdk.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库管理类
 *
 */
public class DatabaseManager {


  public static final Object lock = new Object();

  public static DatabaseHelper helper;
  public static SQLiteDatabase database;
  // number of open() calls not yet matched by close()
  public static int refCount = 0;

  public static void init(Context context) {
    if (helper == null) {
      helper = new DatabaseHelper(context);
    }
  }

  public static SQLiteDatabase getDatabase() {
    return database;
  }


  /**
   * 打开数据库
   */
  public static boolean open() {
    try {
      synchronized (lock) {
        if (database == null && helper != null) {
          database = helper.getWritableDatabase();
        }

        refCount++;

        return true;
      }
    } catch (Exception e) {
      return false;
    }
  }


  /**
   * 关闭数据库
   */
  public static void close() {
    synchronized (lock) {
      refCount--;
      // An unmatched close() clamps the count at zero instead of letting it go negative, so the
      // next open() gets a fresh handle.
      if (refCount <= 0) {
        refCount = 0;
        if (database != null) {
          database.close();
          database = null;
        }
      }
    }
  }
}
