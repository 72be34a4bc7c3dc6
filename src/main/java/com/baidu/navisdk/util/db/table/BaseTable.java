/*
 * Generic table access built on DatabaseManager. Subclasses supply the table name, a lock, the id
 * column and the conversions between rows and objects, and the base class runs inserts, updates,
 * deletes and queries. Each operation holds the table's lock, opens the shared database to raise
 * its count, makes one SQLiteDatabase call and closes again.
 */
package com.baidu.navisdk.util.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.baidu.navisdk.util.db.DatabaseManager;
import com.baidu.navisdk.util.db.object.RecordInterface;

import java.util.ArrayList;

public abstract class BaseTable<T extends RecordInterface > {

  public final String tableName;
  public final String idColumn;
  public final String idWhere;
  public final Object lock;

  /**
   * These abstract getters are called during superclass construction, before subclass fields are
   * set, so implementations must not depend on their own instance state.
   */
  public BaseTable() {
    tableName = getTableName();
    lock = createLock();
    idColumn = getIdColumnName();
    idWhere = idColumn + "=?";
  }

  public void update(T obj,String whereCause,String[]whereArg) {
    synchronized (lock) {
      if (obj == null) {
        return;
      }

      if (!DatabaseManager.open()) {
        return;
      }

      DatabaseManager.getDatabase().update(
          tableName,
          toContentValues(obj),
          whereCause,
              whereArg);

      DatabaseManager.close();
    }
  }

  public int insert(T obj) {
    synchronized (lock) {
      if (obj == null) {
        return -1;
      }

      if (!DatabaseManager.open()) {
        return -1;
      }

      // replace inserts the row, or replaces one that conflicts with a unique constraint, and
      // yields the new row id or -1 on error. That id is stored in the object as text.
      long id = DatabaseManager.getDatabase()
          .replace(tableName, null, toContentValues(obj));
      obj.setId(String.valueOf(id));
      DatabaseManager.close();
    }
    return -1;
  }

  /**
   * Reads only the first row. It returns null for a null or empty cursor and closes any non-null
   * cursor.
   */
  public T firstFromCursor(Cursor cursor) {
    if (cursor != null) {
      T obj = null;
      if (cursor.moveToFirst()) {
        obj = fromCursor(cursor);
      }
      cursor.close();
      return obj;
    }
    return null;
  }

  public void deleteById(String id) {
    synchronized (lock) {
      if (!DatabaseManager.open()) {
        return;
      }

      DatabaseManager.getDatabase().delete(tableName, idWhere, new String[] { id });
      DatabaseManager.close();
    }
  }

  public void delete(String where,String[]whereArgs) {
    try {
      synchronized(lock) {
        if (!DatabaseManager.open()) {
          return;
        }
        DatabaseManager.getDatabase().delete(tableName, where, whereArgs);
        DatabaseManager.close();
      }
    }catch (Exception e){

    }
  }

  public T queryOne(String selection, String[] selectionArgs) {
    synchronized (lock) {
      if (!DatabaseManager.open()) {
        return null;
      }

      Cursor cursor = DatabaseManager.getDatabase()
          .query(tableName, null, selection, selectionArgs,
              null, null, null);
      T object = firstFromCursor(cursor);
      DatabaseManager.close();
      return object;

    }
  }

  /**
   * The order clause is the two strings joined by a space, so "last_inquiry_time_ms" and "DESC"
   * give "last_inquiry_time_ms DESC". Null comes back only when the database can't be opened.
   */
  public ArrayList<T> queryList(String selection, String[] selectionArgs, String AscOderDesc, String asc) {
    synchronized (lock) {
      if (!DatabaseManager.open()) {
        return null;
      }

      Cursor cursor = DatabaseManager.getDatabase()
          .query(tableName, null, selection, selectionArgs,
              null, null, AscOderDesc + " " + asc);
      ArrayList<T> objects = toList(cursor);
      DatabaseManager.close();
      return objects;

    }
  }

  /**
   * If reading throws, the exception is printed and the rows read so far are returned. The cursor
   * is closed either way, and the result is never null.
   */
  public ArrayList<T> toList(Cursor cursor) {
    ArrayList<T> ret = null;
    try {
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          ret = new ArrayList<T>(cursor.getCount());
          while (!cursor.isAfterLast()) {
            ret.add(fromCursor(cursor));
            cursor.moveToNext();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (cursor != null) {
      cursor.close();
    }

    if(ret == null) {
      ret = new ArrayList<>(0);
    }
    return ret;
  }

  /**
   * Holding an extra count across several operations stops their own close() calls from closing
   * the database until the matching close().
   */
  public void open() {
    DatabaseManager.open();
  }

  public void close() {
    DatabaseManager.close();
  }


  public abstract String getTableName();

  public abstract Object createLock();

  public abstract T fromCursor(Cursor cursor);

  public abstract String getIdColumnName();

  public abstract ContentValues toContentValues(T model);

}
