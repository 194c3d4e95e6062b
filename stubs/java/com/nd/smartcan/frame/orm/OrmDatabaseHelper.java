package com.nd.smartcan.frame.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Stand-in for the framework's ORM database: an ormlite-android helper whose tables are created
 * when a class is registered.
 */
public class OrmDatabaseHelper extends OrmLiteSqliteOpenHelper {

    final Context context;

    public OrmDatabaseHelper(Context context) {
        super(context, "smartcan_orm.db", null, 1);
        this.context = context;
    }

    public void registerOrmClass(Class<?> cls) throws SQLException {
        TableUtils.createTableIfNotExists(getConnectionSource(), cls);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
