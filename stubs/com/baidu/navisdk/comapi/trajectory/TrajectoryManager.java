// Stand-in for the navigation engine's trajectory recorder (records the driven track); keeps the record state
// and which track is being recorded.
package com.baidu.navisdk.comapi.trajectory;

public final class TrajectoryManager {
    private static final TrajectoryManager INSTANCE = new TrajectoryManager();
    private final Recorder recorder = new Recorder();

    public static TrajectoryManager getInstance() {
        return INSTANCE;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public static final class Recorder {
        private final RecordState recordState = new RecordState();
        /** The type of the track being recorded, null when none is. */
        public volatile TrajectoryFromType recording;

        public RecordState getRecordState() {
            return recordState;
        }

        public void startRecord(TrajectoryFromType type) {
            recording = type;
        }

        public void stopRecord(TrajectoryFromType type) {
            if (recording == type) {
                recording = null;
            }
        }
    }

    public static final class RecordState {
        public volatile boolean preStart;
        public volatile boolean naviStarted;

        public void setPreStart(boolean preStart) {
            this.preStart = preStart;
        }

        public void setNaviStarted(boolean naviStarted) {
            this.naviStarted = naviStarted;
        }
    }
}
