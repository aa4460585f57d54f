/*
 * Sets the root project's name to "registration" when the settings script runs, by reading
 * rootProject through a cached Groovy call site and writing its name through a Gradle interceptor.
 * Call sites are built lazily from a one-entry name array, passed through instrumentation and held
 * behind a static soft reference, so they can be rebuilt after collection. The constructor fills
 * that cache before run uses it.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * The settings file of this build.
 */
public class settings_8fnoqubq9v0lfd38vhucqi2jx extends SettingsScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    /**
     * Fixed hex string that getContentHash returns as is; nothing here computes it.
     */
    private static final String signature = "80889df97eb69895757ea4d934573f91";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public settings_8fnoqubq9v0lfd38vhucqi2jx() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        CallSite[] callSites = $getCallSiteArray();
        String registration = "registration";

        // rootProject.name = "registration"
        try {
            // Slot 0 resolves rootProject. Any failure, checked or not, is rethrown unchecked, so
            // run needs no throws clause.
            GroovyDynamicDispatchInterceptors.intercept_setProperty(registration, null, callSites[0].callGroovyObjectGetProperty(this), "name", "settings_8fnoqubq9v0lfd38vhucqi2jx", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        } catch (Throwable failure) {
            throw UncheckedException.throwAsUncheckedException(failure);
        }

        // The assigned name is also the script's return value.
        return registration;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a freshly initialised meta class; only this exact class uses the cached
        // ClassInfo.
        if (getClass() != settings_8fnoqubq9v0lfd38vhucqi2jx.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;
            // Lazy set without locking: concurrent first calls may each do the lookup, and the
            // last write wins.
            if (localClassInfo == null) {
                $staticClassInfo = localClassInfo = ClassInfo.getClassInfo(this.getClass());
            }
            return localClassInfo.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        // This index must match callSites[0] in run.
        names[0] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(settings_8fnoqubq9v0lfd38vhucqi2jx.class, names);
    }

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt when the cache is unset or the soft reference has been cleared
        // under memory pressure.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Uses the same instrumentation-only filter that run passes to the property interceptor.
        Instrumented.groovyCallSites(array, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return array;
    }



}
