package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks (what the data-binding compiler generates in the
 * application module). For now it adds core's, extra's, notification's, auth's, menu's, order_transaction's (with payment's), coupon's, game's and localisation's mappers, which bring in
 * their dependencies (the adapters library, analytics, common, core). The root module mapper
 * com.vallaro.controller.DataBinderMapperImpl (which lists every module's mapper) takes its place once
 * all the modules are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vallaro.core.DataBinderMapperImpl());
        addMapper(new com.vallaro.extra.DataBinderMapperImpl());
        addMapper(new com.vallaro.notification.DataBinderMapperImpl());
        addMapper(new com.vallaro.auth.DataBinderMapperImpl());
        addMapper(new com.vallaro.menu.DataBinderMapperImpl());
        addMapper(new com.vallaro.order_transaction.DataBinderMapperImpl());
        addMapper(new com.vallaro.coupon.DataBinderMapperImpl());
        addMapper(new com.vallaro.game.DataBinderMapperImpl());
        addMapper(new com.vallaro.localisation.DataBinderMapperImpl());
    }
}
