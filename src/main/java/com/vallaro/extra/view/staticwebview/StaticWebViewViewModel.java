package com.vallaro.extra.view.staticwebview;

import com.vallaro.core.base.AbstractViewModel;

/** The static web page's view model: the page needs nothing but the base's connection events. */
public class StaticWebViewViewModel extends AbstractViewModel {
}
