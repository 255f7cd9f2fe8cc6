/*
 * Checks the package's quick settings tile service from two sides: how the system finds it through
 * the manifest, and what tapping it does to media volume. The first test resolves the tile intent
 * and reads the declared name, permission, label and icon. The second test drives the service
 * directly and needs two taps in a row to undo each other at both ends of the volume range.
 */
package com.mibetia.volumeX;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.service.quicksettings.TileService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeTileServiceTest {

    @Test
    public void systemFindsTheTileWithItsLabelAndIcon() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> tiles = pm.queryIntentServices(
                new Intent(TileService.ACTION_QS_TILE).setPackage(context.getPackageName()), 0);
        // Exactly one service in this package may answer the tile action, so a second declaration
        // would also fail here.
        assertEquals(1, tiles.size());
        ServiceInfo tile = tiles.get(0).serviceInfo;
        assertEquals(VolumeTileService.class.getName(), tile.name);
        // The system binds to a tile service only when it is guarded by this permission.
        assertEquals("android.permission.BIND_QUICK_SETTINGS_TILE", tile.permission);
        assertEquals(context.getString(R.string.tile_label), tiles.get(0).loadLabel(pm).toString());
        assertEquals(R.drawable.ic_volume_up, tile.getIconResource());
    }

    @Test
    public void tapsLeaveTheMediaVolumeWhereItWas() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        VolumeTileService tile = Robolectric.setupService(VolumeTileService.class);
        // A raise shows at 1 and a lower at the top.
        for (int level : new int[] {1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)}) {
            // Flags 0 change the volume without showing any volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
            tile.onClick();
            tile.onClick();
            // The assertion checks only the net effect of the pair of taps.
            assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
