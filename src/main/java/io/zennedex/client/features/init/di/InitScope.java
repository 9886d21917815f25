/*
 * Scope annotation for the init flow, retained at runtime and shown in Javadoc.
 */
package io.zennedex.client.features.init.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface InitScope {
}
