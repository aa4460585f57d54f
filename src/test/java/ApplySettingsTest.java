/*
 * Checks that the root project starts out named after its directory, and that applying the script
 * renames it. It also checks that apply returns the script's result and that the script reports
 * the expected origin identifier.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.gradle.api.internal.SettingsInternal;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplySettingsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void namesTheRootProjectAndTellsItsOrigin() throws Exception {
        File dir = temp.newFolder("build");
        SettingsInternal settings = ApplySettings.createSettings(dir);
        // newFolder("build") makes the directory name, and so the default root project name,
        // "build".
        assertEquals("build", settings.getRootProject().getName());

        settings_8fnoqubq9v0lfd38vhucqi2jx script = new settings_8fnoqubq9v0lfd38vhucqi2jx();
        // The returned value and the renamed project below must agree, tying apply's result to the
        // script's effect.
        assertEquals("registration", ApplySettings.apply(script, settings));
        assertEquals("registration", settings.getRootProject().getName());
        assertEquals("_BuildScript__80889df97eb69895757ea4d934573f91", ScriptOriginUtil.getOriginClassIdentifier(script));
    }
}
