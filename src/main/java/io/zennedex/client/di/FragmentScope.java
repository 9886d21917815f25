package io.zennedex.client.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks dependencies that share the lifecycle of a Fragment.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
