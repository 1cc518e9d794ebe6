package com.vallaro.core.helpers.factory;

/**
 * A type whose implementation SubstitutableFactory chooses, so a market module can put its own in
 * place of the default.
 */
public interface Substitutable {
}
