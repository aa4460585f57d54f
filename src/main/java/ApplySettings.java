/*
 * Builds the Gradle Settings for a build directory, runs a script object against them, then prints
 * the root project's name as the script left it. createSettings borrows a throwaway project from
 * ProjectBuilder only to reach Gradle's internal services, and uses them to load settings.gradle
 * and construct the Settings. apply needs Settings made this way, because it reads both the script
 * source and the services back from them.
 */
import java.io.File;

import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.Script;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.TextFileResourceLoader;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the settings script, with Gradle's own classes: creates the Settings of
 * the build in the directory given on the command line, applies the script to them and prints the
 * root project's name.
 */
public class ApplySettings {
    public static void main(String[] args) {
        // args[0] is required. Making it absolute resolves a relative path against the working
        // directory before Gradle sees it.
        SettingsInternal settings = createSettings(new File(args[0]).getAbsoluteFile());
        apply(new settings_8fnoqubq9v0lfd38vhucqi2jx(), settings);
        System.out.println(settings.getRootProject().getName());
    }

    /** Creates the Settings of the build in {@code dir} as Gradle does, from the build's services. */
    static SettingsInternal createSettings(File dir) {
        // The cast to ProjectInternal gives the GradleInternal view, whose services, start
        // parameter and class loader scope the factory below needs.
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build()).getGradle();
        ServiceRegistry services = gradle.getServices();
        // The source points at settings.gradle inside dir. apply later passes it to the script
        // through getSettingsScript.
        TextResourceScriptSource source = new TextResourceScriptSource(services.get(TextFileResourceLoader.class)
            .loadFile("settings file", new File(dir, "settings.gradle")));
        return new SettingsFactory(services.get(Instantiator.class), services, services.get(ScriptHandlerFactory.class))
            .createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(),
                gradle.getClassLoaderScope())
            .getSettings();
    }

    /** Hands the Settings to the script and runs it; returns the script's result. */
    static Object apply(Script script, SettingsInternal settings) {
        script.setScriptSource(settings.getSettingsScript());
        // init binds the script to the Settings and their services, so it must happen before run.
        script.init(settings, settings.getServices());
        return script.run();
    }
}
