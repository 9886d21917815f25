/*
 * Scope annotation kept at runtime. It ties the phone-call component and its marked bindings to
 * one lifetime.
 */
package io.zennedex.client.features.phonecalls.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PhoneCallScope {
}
