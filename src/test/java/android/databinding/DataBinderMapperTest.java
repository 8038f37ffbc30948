/*
 * Checks under Robolectric that each layout the data-binding mapper knows inflates to a binding
 * named after the layout, with all its view fields filled. It walks R.layout by reflection and
 * asks the mapper about each name's tag. Matching layouts are inflated with the app theme. At the
 * end it pins how many layouts matched.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gardania.mymj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** Every layout the mapper names inflates to its binding class with all its views. */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper gives 0 for a tag it does not know, so layouts without bindings are
            // skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null),
                    new FrameLayout(context), false);
            StringBuilder className = new StringBuilder();
            // Builds the class name in PascalCase: activity_update_partner becomes
            // ActivityUpdatePartner, and "Binding" is then added.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The layout name is the failure message, so a mismatch names the layout.
            assertEquals(name, className + "Binding", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getDeclaredFields()) {
                // the views are final fields; a View-typed variable is not
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or removing a binding layout changes this count, and the assertion must change
        // with it.
        assertEquals(114, mapped);
    }
}
