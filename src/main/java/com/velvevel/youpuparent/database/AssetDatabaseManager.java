/*
 * Copies SQLite files bundled in the app's assets into /data/data/<package>/databases and opens
 * them. A process-wide singleton keeps one open handle per file name. Callers must call
 * init(context) before getInstance(), which returns null until then. openDatabase returns the
 * cached handle if there is one. Otherwise it deletes an earlier copy once per file, as flagged in
 * PreferencesUtil. It then copies the asset if the file was never recorded as copied or is absent,
 * opens the file and caches the handle. If creating the directory or copying fails, it returns
 * null and caches nothing, so the next call tries again.
 */
package com.velvevel.youpuparent.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velvevel.youpuparent.util.PreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 将assets中的数据库文件拷贝到app目录（/data/data/包名/databases/）下，再打开使用。
 */
public class AssetDatabaseManager {
    private static String TAG = "AssetsDatabase";
    /**
     * The %s is filled with the package name in getDatabaseDirectory.
     */
    private static String databasePathFormat = "/data/data/%s/databases";
    //是否开启调试模式
    private Boolean debugEnabled = true;
    //用于保存数据库缓存
    private Map<String, SQLiteDatabase> databaseCache = new HashMap<String, SQLiteDatabase>();
    //用于保存AssetDatabaseManager的实例
    private static AssetDatabaseManager instance = null;
    //app的上下文
    private Context context = null;
    /**
     * Prefix of a per-file PreferencesUtil key that defaults to true, which triggers one deletion
     * of any existing copy before recopying. Changing this string makes every file be deleted and
     * recopied once on its next open.
     */
    private static final String NEED_DELETE_OLD_DATABASE = "NeedDeleteOldDataBase3.9";

    private AssetDatabaseManager(Context context) {
        // The context is kept for the manager's lifetime and used for assets, shared preferences
        // and the package name.
        this.context = context;
    }

    /**
     * 必须先调用此方法初始化，否则getInstance()返回空
     * @param context
     */
    public static void init(Context context) {
        // Only the first call creates the instance; later calls with a different context are
        // ignored.
        if (instance == null) {
            instance = new AssetDatabaseManager(context);
        }
    }

    //获取AssetDatabaseManager的单例对象
    public static AssetDatabaseManager getInstance() {
        return instance;
    }

    /**
     * 打开（创建）数据库
     * @param databaseFile 数据库文件名如(xxx.db)
     */
    public SQLiteDatabase openDatabase(String databaseFile) {
        SQLiteDatabase sqLiteDatabase = null;
        // A cache hit returns the same handle every time, without checking whether it is still
        // open.
        if (databaseCache.get(databaseFile) != null) {
            Log.i(TAG, String.format("Return a database copy of %s", databaseFile));
            sqLiteDatabase = databaseCache.get(databaseFile);
        } else if (context != null) {
            Log.i(TAG, String.format("Create database %s", databaseFile));
            String databaseDirectoryPath = getDatabaseDirectory();
            String databasePath = getDatabasePath(databaseFile);
            //该版本的数据库尚未拷贝过时，先删除旧的数据库文件
            if (PreferencesUtil.getBoolean(context, NEED_DELETE_OLD_DATABASE + databaseFile, true)) {
                printDebug("delete need delete...");
                if (deleteDatabaseFile(databasePath)) {
                    Log.i(TAG, "Delete \"" + databasePath + "\" success!");
                    printDebug("database was deleted...");
                }
            }
            File databaseDirectory;
            File dbFile = new File(databasePath);
            // A separate preferences file, named by Class.toString (e.g. "class
            // com.velvevel...AssetDatabaseManager"), holds one copied flag per database file.
            SharedPreferences databases = context.getSharedPreferences(AssetDatabaseManager.class.toString(), Context.MODE_PRIVATE);
            // Copies if the file was never recorded as copied or is missing; an existing file
            // without a recorded flag is overwritten.
            if (!databases.getBoolean(databaseFile, false) || !dbFile.exists()) {
                databaseDirectory = new File(databaseDirectoryPath);
                if (!databaseDirectory.exists()) {
                    if (!databaseDirectory.mkdirs()) {
                        Log.i(TAG, "Create \"" + databaseDirectoryPath + "\" fail!");
                        // Returns null without caching, so the next call retries creating the
                        // directory.
                        return sqLiteDatabase;
                    }
                }
                if (copyAssetToFile(databaseFile, databasePath)) {
                    // commit writes the copied flag synchronously, and only after a complete copy;
                    // the delete flag is cleared at the same point.
                    databases.edit().putBoolean(databaseFile, true).commit();
                    PreferencesUtil.putBoolean(context, NEED_DELETE_OLD_DATABASE + databaseFile, false);
                } else {
                    Log.i(TAG, String.format("Copy %s to %s fail!", databaseFile, databasePath));
                    return sqLiteDatabase;
                }
            }
            // The flags open the file read-write without creating it. NO_LOCALIZED_COLLATORS means
            // the asset needs no android_metadata locale table. A file that cannot be opened
            // raises SQLiteException here instead of returning null.
            sqLiteDatabase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            if (sqLiteDatabase != null) {
                databaseCache.put(databaseFile, sqLiteDatabase);
            }
        }
        return sqLiteDatabase;
    }

    /**
     * 数据库的存储路径
     */
    private String getDatabaseDirectory() {
        // Example: package "a.b" gives "/data/data/a.b/databases".
        return String.format(databasePathFormat, context.getApplicationInfo().packageName);
    }

    /**
     * 得到数据库的路径
     * @param databaseFile
     */
    private String getDatabasePath(String databaseFile) {
        // Example: "/data/data/a.b/databases/provicedata_2.sqlite".
        return getDatabaseDirectory() + "/" + databaseFile;
    }

    /**
     * 把assets 中的db文件，copy到（/data/data/包名/databases/）底下
     * @param assetsFile
     * @param targetPath
     */
    private boolean copyAssetToFile(String assetsFile, String targetPath) {
        boolean isCopySuccess = false;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        Log.i(TAG, "Copy " + assetsFile + " to " + targetPath);
        try {
            // Open asset file connection
            inputStream = context.getAssets().open(assetsFile);
            // FileOutputStream truncates any existing file at the target path before writing.
            outputStream = new FileOutputStream(targetPath);
            // Transfer bytes from in to out
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at the end of the asset.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // Each stream is closed and then set to null so the finally block does not close it
            // again; success is recorded only after both closes succeed.
            inputStream.close();
            inputStream = null;
            outputStream.close();
            outputStream = null;
            isCopySuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCopySuccess;
    }

    /**
     * 删除数据库
     * @param dbFilePath 数据库的绝对路径
     */
    public boolean deleteDatabaseFile(String dbFilePath) {
        printDebug("delete file：" + dbFilePath);
        boolean isDel = false;
        File file = new File(dbFilePath);
        if (file.exists()) {
            printDebug("database exists.....");

            isDel = file.delete();
        }
        return isDel;
    }

    /**
     * Writes to standard output rather than to Log.
     */
    private void printDebug(Object message) {
        if (debugEnabled == true) {
            if (message != null) {
                System.out.println(message);
            }
        } else {
            System.out.println("null");
        }
    }
}
