// Stand-in for cafe.adriel.androidaudiorecorder.model.AudioSource: the recording input.
package cafe.adriel.androidaudiorecorder.model;

import android.media.MediaRecorder;

public enum AudioSource {
    /**
     * Only MIC here; the library also offers CAMCORDER.
     */
    MIC(MediaRecorder.AudioSource.MIC);

    private final int source;

    AudioSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
