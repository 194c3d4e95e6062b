/*
 * Stores splash pictures in a local ORM table and picks the one to show. The constructor gets the
 * shared database helper, initializing it on first use, registers the entity and keeps its DAO,
 * which every other method goes through. Most methods log SQL failures and return null or an empty
 * list instead of throwing; the constructor and deleteAll let them propagate. getLivingInfo builds
 * on getLivingList to return the first current picture whose file exists on disk.
 */
package com.nd.pbl.startup.splash.db;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.frame.orm.OrmDatabaseHelper;
import com.nd.smartcan.frame.orm.OrmHandler;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SplashPicDb {
	private final Dao<SplashPicInfo, String> dao;

	public SplashPicDb(Context context) throws SQLException {
		OrmDatabaseHelper dbHelper = OrmHandler.getOrmDatabaseHelper();
		// The helper is null until OrmHandler has been initialized, so the first caller
		// initializes it with the given context.
		if (dbHelper==null) {
			OrmHandler.initialize(context);
			dbHelper = OrmHandler.getOrmDatabaseHelper();
		}
		dbHelper.registerOrmClass(SplashPicInfo.class);
		dao = dbHelper.getDao(SplashPicInfo.class);
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public void createOrUpdate(SplashPicInfo obj) {
		try {
			// record_id is the primary key, so a null or empty id is replaced in place with a
			// random UUID and the row is inserted as new.
			if (obj.record_id==null || obj.record_id.isEmpty()) {
				obj.record_id = UUID.randomUUID().toString();
			}
			dao.createOrUpdate(obj);
		} catch (SQLException e) {
			Log.e("Exception", getClass().getSimpleName(),e);
		}
	}

	public int deleteAll() throws SQLException {
		// Loads every row and deletes them as one collection, returning the number removed.
		return dao.delete(dao.queryForAll());
	}

	public Integer deleteById(String id) {
		Integer result = null;
		try {
			// A null result means the delete failed, unlike 0, which means no row had that id.
			result = dao.deleteById(id);
		} catch (SQLException e) {
			Log.e("Exception", getClass().getSimpleName(), e);
		}
		return result;
	}

	public SplashPicInfo getLivingInfo(long time) {
		List<SplashPicInfo> infos = getLivingList(time);
		if (infos!=null && !infos.isEmpty()) {
			// Rows arrive newest start_time first, so the most recently started picture whose file
			// still exists wins; null if none qualifies.
			for (SplashPicInfo info : infos) {
				if (info.file_path != null &&
						new File(info.file_path).exists()) {
					return info;
				}
			}
		}
		return null;
	}

	public List<SplashPicInfo> getLivingList(long time) {
		List<SplashPicInfo> objs ;
		try {
			// Both bounds are inclusive: for time 500, a row with start 100 and end 900 matches,
			// but one starting at 600 does not.
			objs = dao.queryBuilder()
					.orderBy("start_time", false)
					.where()
					.le("start_time", time)
					.and()
					.ge("end_time", time)
					.query();
		} catch (SQLException e) {
			Log.e("Exception", getClass().getSimpleName(),e);
			objs = new ArrayList<>();
		}
		return objs;
	}

	public List<SplashPicInfo> queryForAll() {
		List<SplashPicInfo> objs;
		try {
			objs = dao.queryForAll();
		} catch (SQLException e) {
			Log.e("Exception", getClass().getSimpleName(),e);
			objs = new ArrayList<>();
		}
		return objs;
	}

	public SplashPicInfo queryForId(String id){
		SplashPicInfo info = null;
		try {
			info = dao.queryForId(id);
		} catch (SQLException e) {
			Log.e("Exception", getClass().getSimpleName(),e);
		}
		return info;
	}
}
