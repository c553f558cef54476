/*
 * Constants for the voice component: its name and version, audio format, sample rates, bit depths,
 * channel counts, a maximum recording duration, two numeric ID codes and the error codes. The
 * values are only declared here and carry no behaviour.
 */
package app.voice.facade;

public class VoiceConstants {
    public static final String NAME = "VoiceFacade";
    public static final String VERSION = "1.0.0";
    public static final String AUDIO_FORMAT = "wav";
    
    /**
     * 采样率常量
     */
    public static final int SAMPLE_RATE_16000 = 16000;
    public static final int SAMPLE_RATE_44100 = 44100;
    public static final int SAMPLE_RATE_32000 = 32000;
    public static final int SAMPLE_RATE_22050 = 22050;
    public static final int SAMPLE_RATE_48000 = 48000;
    public static final int SAMPLE_RATE_8000 = 8000;
    /**
     * Holds the same value as SAMPLE_RATE_44100, so comparisons against either name match 44100.
     */
    public static final int SAMPLE_RATE_44100_ALT = 44100;
    
    /**
     * 音频位深常量
     */
    public static final int BITS_PER_SAMPLE_16 = 16;
    /**
     * PCM byte rate is sample rate × bits/8 × channels, e.g. 16000 × 2 × 1 gives 32,000 bytes per
     * second for 16-bit mono.
     */
    public static final int BITS_PER_SAMPLE_8 = 8;
    
    /**
     * 声道数常量
     */
    public static final int MONO_CHANNELS = 1;
    public static final int STEREO_CHANNELS = 2;
    
    /**
     * 最大录制时长常量（毫秒）
     */
    public static final int MAX_DURATION_MS = 60000;
    
    /**
     * Equals MONO_CHANNELS. At 16 kHz 16-bit mono, the 60000 ms maximum duration comes to
     * 1,920,000 bytes of PCM.
     */
    public static final int PCM_CHANNELS = 1;
    
    public static final int ID_CODE_13 = 13;
    public static final int ID_CODE_27 = 27;
    
    /**
     * 错误码常量定义
     */
    public static class ErrorCodes {
        /**
         * String codes are grouped separately from the two integer codes below, so callers compare
         * them with equals, not ==.
         */
        public static final String CODE_Z7000 = "Z7000";
        public static final String CODE_Z7001 = "Z7001";
        public static final String CODE_Z7002 = "Z7002";
        public static final String CODE_Z7003 = "Z7003";
        public static final String CODE_Z7004 = "Z7004";
        public static final String CODE_Z7005 = "Z7005";
        public static final String CODE_Z7006 = "Z7006";
        public static final String CODE_Z7007 = "Z7007";
        public static final String CODE_Z7008 = "Z7008";
        public static final String CODE_Z7009 = "Z7009";
        public static final String CODE_Z7010 = "Z7010";
        public static final String CODE_Z7012 = "Z7012";
        public static final String CODE_Z7013 = "Z7013";
        public static final String CODE_Z7014 = "Z7014";
        public static final String CODE_Z7015 = "Z7015";
        
        public static final int CODE_1000 = 1000;
        public static final int CODE_1001 = 1001;
    }
}
