// Stand-in for cafe.adriel.androidaudiorecorder.AudioRecorderActivity: records the microphone to a file.
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

public class AudioRecorderActivity extends Activity {

    static final String EXTRA_FILE_PATH = "filePath";
    static final String EXTRA_COLOR = "color";
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_CHANNEL = "channel";
    static final String EXTRA_SAMPLE_RATE = "sampleRate";
    static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";

    private MediaRecorder recorder;
    private TextView statusText;
    private Button recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(getIntent().getIntExtra(EXTRA_COLOR, Color.DKGRAY));
        statusText = new TextView(this);
        statusText.setTextColor(Color.WHITE);
        statusText.setText("Ready");
        recordButton = new Button(this);
        recordButton.setText("Start");
        recordButton.setOnClickListener(v -> {
            if (recorder == null) startRecording();
            else stopRecording();
        });
        root.addView(statusText);
        root.addView(recordButton);
        setContentView(root);
    }

    private void startRecording() {
        AudioSource source = (AudioSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
        AudioChannel channel = (AudioChannel) getIntent().getSerializableExtra(EXTRA_CHANNEL);
        AudioSampleRate sampleRate = (AudioSampleRate) getIntent().getSerializableExtra(EXTRA_SAMPLE_RATE);
        recorder = new MediaRecorder();
        recorder.setAudioSource(source.getSource());
        // This stub always writes AAC in an MPEG-4 container whatever the file path says, while
        // the library records WAV.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(channel.getChannels());
        recorder.setAudioSamplingRate(sampleRate.getSampleRate());
        recorder.setOutputFile(getIntent().getStringExtra(EXTRA_FILE_PATH));
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e("AudioRecorder", "Could not start recording", e);
            recorder.release();
            recorder = null;
            statusText.setText("Could not record");
            return;
        }
        statusText.setText("Recording...");
        recordButton.setText("Stop");
    }

    private void stopRecording() {
        recorder.stop();
        recorder.release();
        recorder = null;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
