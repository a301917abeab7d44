package androidx.databinding;

/**
 * Written by the Android build elsewhere: the merged mapper that DataBindingUtil creates by name.
 * It hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvonor.android.gexrepartidorfull.DataBinderMapperImpl());
    }
}
