// Stand-in for cafe.adriel.androidaudiorecorder.AndroidAudioRecorder: opens the recorder screen for a result.
package cafe.adriel.androidaudiorecorder;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

/**
 * Only a Fragment can start this stub, through recordFromFragment(); the library also offers
 * with(Activity) and record().
 */
public class AndroidAudioRecorder {

    private final Fragment fragment;
    private final Intent intent;
    private int requestCode;

    private AndroidAudioRecorder(Fragment fragment) {
        this.fragment = fragment;
        this.intent = new Intent(fragment.getContext(), AudioRecorderActivity.class);
    }

    public static AndroidAudioRecorder with(Fragment fragment) {
        return new AndroidAudioRecorder(fragment);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        intent.putExtra(AudioRecorderActivity.EXTRA_FILE_PATH, filePath);
        return this;
    }

    public AndroidAudioRecorder setColor(int color) {
        intent.putExtra(AudioRecorderActivity.EXTRA_COLOR, color);
        return this;
    }

    public AndroidAudioRecorder setSource(AudioSource source) {
        intent.putExtra(AudioRecorderActivity.EXTRA_SOURCE, source);
        return this;
    }

    public AndroidAudioRecorder setChannel(AudioChannel channel) {
        intent.putExtra(AudioRecorderActivity.EXTRA_CHANNEL, channel);
        return this;
    }

    public AndroidAudioRecorder setSampleRate(AudioSampleRate sampleRate) {
        intent.putExtra(AudioRecorderActivity.EXTRA_SAMPLE_RATE, sampleRate);
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        intent.putExtra(AudioRecorderActivity.EXTRA_KEEP_DISPLAY_ON, keepDisplayOn);
        return this;
    }

    public void recordFromFragment() {
        fragment.startActivityForResult(intent, requestCode);
    }
}
