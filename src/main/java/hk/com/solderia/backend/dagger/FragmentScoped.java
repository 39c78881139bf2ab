/*
 * Declares a runtime-retained javax.inject scope; an injector shares one marked binding's instance
 * within each scope.
 */
package hk.com.solderia.backend.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {}
