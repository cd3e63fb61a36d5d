/*
 * Creates a scene object by reflection through its public no-argument constructor, so every
 * RecordScenes subclass passed in needs one.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import cn.misatix.imagetotext.module_real_time_asr.scenes.AbstractRecordScenesFactory;

/**
 * Makes a scene with its default parameters.
 */
public class RecordScenesFactory extends AbstractRecordScenesFactory {

    @Override
    public <T extends RecordScenes> T createRecordParams(Class<T> scenesClass) {
        // Reflection failures, such as an abstract class or an inaccessible constructor, are
        // rethrown wrapped in IllegalArgumentException.
        try {
            return scenesClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
