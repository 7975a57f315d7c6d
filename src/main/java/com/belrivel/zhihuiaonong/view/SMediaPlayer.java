package com.belrivel.zhihuiaonong.view;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A MediaPlayer that remembers a finished prepare(): the callers prepare synchronously and only then
 * set the listener that starts playback, so a listener set after prepare() is called at once.
 * stop() and reset() are ignored where MediaPlayer would refuse them.
 */
public class SMediaPlayer extends MediaPlayer {

    private boolean prepared;

    @Override
    public void prepare() throws IOException, IllegalStateException {
        super.prepare();
        prepared = true;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        super.setOnPreparedListener(listener);
        if (prepared && listener != null) {
            listener.onPrepared(this);
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        if (prepared) {
            super.stop();
            prepared = false;
        }
    }

    @Override
    public void reset() {
        prepared = false;
        super.reset();
    }
}
