/*
 * Stores three splash picture records in a SplashPicDb and checks which are living at a given
 * time: the list holds records whose start and end both include that time, ordered by newest start
 * first, and getLivingInfo also skips records whose file does not exist.
 */
package com.nd.pbl.startup.splash;

import com.nd.pbl.startup.splash.db.SplashPicDb;
import com.nd.pbl.startup.splash.domain.SplashPicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The window of the stored splash pictures. */
@RunWith(RobolectricTestRunner.class)
public class SplashPicDbTest {

    private static SplashPicInfo info(String id, long start, long end, String path) {
        SplashPicInfo info = new SplashPicInfo();
        info.record_id = id;
        info.start_time = start;
        info.end_time = end;
        info.file_path = path;
        return info;
    }

    @Test
    public void livingListIsTheInclusiveWindowNewestStartFirst() throws Exception {
        SplashPicDb db = new SplashPicDb(RuntimeEnvironment.getApplication());
        db.createOrUpdate(info("old", 100, 300, "/missing"));
        db.createOrUpdate(info("new", 200, 400, "/missing"));
        db.createOrUpdate(info("later", 500, 600, "/missing"));
        // At 200, both old (100 to 300) and new (200 to 400) match; new starts exactly at 200, so
        // the start bound includes the time itself.
        List<SplashPicInfo> living = db.getLivingList(200);
        assertEquals(2, living.size());
        assertEquals("new", living.get(0).record_id);
        assertEquals("old", living.get(1).record_id);
        // At 400 only new matches, with its end included; at 450 nothing does, since later starts
        // at 500.
        assertEquals(1, db.getLivingList(400).size());
        assertEquals(0, db.getLivingList(450).size());
        // a living entry whose file is gone is passed over
        assertNull(db.getLivingInfo(200));
        File file = File.createTempFile("splash", ".png");
        // Reusing the record_id old replaces that entry with one pointing at a real file, so old
        // becomes the living info even though new starts later, because new still points at
        // /missing.
        db.createOrUpdate(info("old", 100, 300, file.getPath()));
        assertEquals("old", db.getLivingInfo(200).record_id);
    }
}
