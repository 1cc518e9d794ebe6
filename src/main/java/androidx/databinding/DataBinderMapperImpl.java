/*
 * Builds the mapper list once, in this package-private constructor, so every layout lookup passes
 * through the single com.vallaro.controller mapper registered there.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks (what the data-binding compiler generates in the
 * application module). It holds the root module mapper only: com.vallaro.controller.DataBinderMapperImpl,
 * whose dependency list reaches the adapters mapper and every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vallaro.controller.DataBinderMapperImpl());
    }
}
