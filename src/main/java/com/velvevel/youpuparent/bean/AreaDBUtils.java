/*
 * Reads Chinese region data from a SQLite file bundled with the app. The constructor initialises
 * AssetDatabaseManager with the context and opens "provicedata_2.sqlite" through it. The manager
 * copies the asset into the app's databases folder on first use and caches the open handle. Name
 * lookups return the first column of the first row matching an id, or an empty string if no row
 * matches. List queries build one bean per row, with cities filtered by pid and counties by cid,
 * so callers can step from province to city to county.
 */
package com.velvevel.youpuparent.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvevel.youpuparent.database.AssetDatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class AreaDBUtils {
    /**
     * Shared handle taken from the manager's cache. openDatabase returns null when the directory
     * or copy step fails, and every query here assumes the handle is non-null.
     */
    private SQLiteDatabase db_area = null;
    private static final String AreaDB = "provicedata_2.sqlite";

    /**
     * init only creates the manager on its first call, so later constructors reuse the context
     * given the first time.
     */
    public AreaDBUtils(Context context) {
        // 初始化
        AssetDatabaseManager.init(context);
        // 打开或创建一个数据库
        this.db_area = AssetDatabaseManager.getInstance().openDatabase(AreaDB);
    }
    /**
     * 根据ID查询省
     * @param id
     */
    public String getProvinceName(String id)  {
        //查询sql
        String sql = "select provinces from provinces where id = ?" ;
        // Returned unchanged when the cursor has no row for the id.
        String name = "";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, new String[]{String.valueOf(id)});
        // Only the first matching row is read; any further rows with the same id are ignored.
        if  (cursor.moveToNext()) {
            name = cursor.getString(0);
        }
        // Only the cursor is released here; the database stays open because the handle is shared
        // through the cache.
        cursor.close();
        return  name;
    }
    /**
     * 根据ID查询市
     * @param id
     */
    public String getCityName(String id)  {
        //查询sql
        String sql = "select cities from cities where id = ?";
        String name = "";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, new String[]{String.valueOf(id)});
        if  (cursor.moveToNext()) {
            name = cursor.getString(0);
        }
        cursor.close();
        return  name;
    }
    /**
     * 根据ID查询县
     * @param id
     */
    public String getCountyName(String id)  {
        //查询sql
        String sql = "select counties from counties where id = ?";
        String name = "";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, new String[]{String.valueOf(id)});
        if  (cursor.moveToNext()) {
            name = cursor.getString(0);
        }
        cursor.close();
        return  name;
    }
    /**
     * 查询省的列表
     */
    public List<GetProvincesBean> getProvincesList()  {
        // Never null: an empty result yields an empty list.
        List<GetProvincesBean> list = new ArrayList<GetProvincesBean>();
        //查询sql
        String sql = "select id, provinces from provinces";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, null);
        // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
        while  (cursor.moveToNext()) {
            GetProvincesBean bean = new GetProvincesBean();
            bean .setId(cursor.getLong(0));
            bean .setProvinces(cursor.getString(1));
            list.add(bean);
        }
        cursor.close();
        return  list;
    }
    /**
     * 查市的列表
     */
    public List<GetCitiesBean> getCitiesList(String pid)  {
        List<GetCitiesBean> list = new ArrayList<GetCitiesBean>();
        //查询sql
        String sql = "select id, cities from cities where pid=?";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, new String[]{String.valueOf(pid)});
        while  (cursor.moveToNext()) {
            GetCitiesBean bean = new GetCitiesBean();
            bean .setId(cursor.getLong(0));
            bean .setCities(cursor.getString(1));
            list.add(bean);
        }
        cursor.close();
        return  list;
    }
    /**
     * 查县的列表
     */
    public List<GetCountiesBean> getCountiesList(String cid)  {
        List<GetCountiesBean> list = new ArrayList<GetCountiesBean>();
        //查询sql
        String sql = "select id, counties from counties where cid=?";
        //执行语句
        Cursor cursor =  db_area.rawQuery(sql, new String[]{String.valueOf(cid)});
        while  (cursor.moveToNext()) {
            GetCountiesBean bean = new GetCountiesBean();
            bean .setId(cursor.getLong(0));
            bean .setCounties(cursor.getString(1));
            list.add(bean);
        }
        cursor.close();
        return  list;
    }
    /**
     * 关闭数据库（数据库由AssetDatabaseManager缓存，此处不做操作）
     */
    public  void close() {
    }
}
