/*
 * Robolectric tests that check the generated drawable ids against the app's resources: every
 * R.drawable field resolves to a drawable entry of the same name that loads, two value drawables
 * are ColorDrawables with fixed colours, and an id not in R is refused.
 */
package com.telvobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdNamesItsDrawable() throws IllegalAccessException {
        Field[] fields = R.drawable.class.getFields();
        // Pins the field count, so adding or removing a drawable fails here until the number is
        // changed.
        assertEquals(317, fields.length);
        for (Field field : fields) {
            // The fields are static, so no instance is passed.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            // The field name is the failure message, so a failure names the drawable that did not
            // load.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }

    @Test
    public void valueDrawablesAreColours() {
        assertEquals(0x00000000, ((ColorDrawable) resources.getDrawable(R.drawable.transparent, null)).getColor());
        // 0x80000000 is a negative int literal, which equals the signed int that getColor returns.
        assertEquals(0x80000000, ((ColorDrawable) resources.getDrawable(R.drawable.half_transparent, null)).getColor());
    }

    @Test
    public void idOutsideRIsRefused() {
        // An unknown id throws NotFoundException instead of returning null.
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(0x7f02013d, null));
    }
}
