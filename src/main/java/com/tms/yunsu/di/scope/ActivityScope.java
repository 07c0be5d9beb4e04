/*
 * A runtime-retained javax.inject scope; its bindings share one instance per scoped component.
 */
package com.tms.yunsu.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
