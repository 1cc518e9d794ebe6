/*
 * Exposes one shared INSTANCE of an otherwise empty class.
 */
package com.vallaro.auth.model.data;

final public class ContactUserInfoMapper {
    public static final ContactUserInfoMapper INSTANCE = new ContactUserInfoMapper();
}
