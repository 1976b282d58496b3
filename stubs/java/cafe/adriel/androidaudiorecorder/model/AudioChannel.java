// Stand-in for cafe.adriel.androidaudiorecorder.model.AudioChannel: the number of recorded channels.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioChannel {
    MONO(1);

    private final int channels;

    AudioChannel(int channels) {
        this.channels = channels;
    }

    public int getChannels() {
        return channels;
    }
}
