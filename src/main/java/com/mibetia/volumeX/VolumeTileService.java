package com.mibetia.volumeX;

import android.media.AudioManager;
import android.service.quicksettings.TileService;

/**
 * Each tap targets STREAM_MUSIC, so the panel shows the media volume slider.
 */
public class VolumeTileService extends TileService {

    @Override
    public void onClick() {
        super.onClick();
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (am != null) {
            // Leave the volume unchanged and only bring up the volume panel
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
                    AudioManager.ADJUST_SAME,
                    AudioManager.FLAG_SHOW_UI);
        }
    }
}
