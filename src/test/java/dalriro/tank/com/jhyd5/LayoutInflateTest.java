package dalriro.tank.com.jhyd5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

/**
 * Inflates every layout of src/main/res/layout with the app's theme in a created AppCompat activity and sets it as
 * the content view: through its view-binding class (whose bind() checks each id and view type) where databinding/ holds
 * one, else through LayoutInflater. Fails on the first layout that throws, naming it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void everyLayoutInflates() {
        // The path resolves against the working directory, so the test must run from the module
        // root; list() gives null if the folder is absent.
        String[] files = new File("src/main/res/layout").list();
        // Sorting makes the order, and so the first reported failure, the same on every run.
        Arrays.sort(files);
        for (String file : files) {
            // Cutting the last four characters drops ".xml", which assumes every file in the
            // folder is XML.
            String name = file.substring(0, file.length() - 4);
            try {
                inflate(name);
            } catch (Throwable t) {
                throw new AssertionError("layout " + name + " does not inflate", t);
            }
        }
    }

    static void inflate(String name) throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so AppCompat and Material widgets find their attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        // a <fragment> host's graph must name fragment classes that exist; they stand as plain fragments here, the
        // screens' own tests run them
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                // loadFragmentClass still fails for a class that does not exist. Only
                // NavHostFragment is built for real, so it reads its graph.
                Class<? extends Fragment> c = loadFragmentClass(loader, className);
                return NavHostFragment.class.isAssignableFrom(c) ? super.instantiate(loader, className) : new Fragment();
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        StringBuilder cls = new StringBuilder();
        // The name maps to its binding class: activity_main gives ActivityMainBinding, and empty
        // parts from doubled underscores are skipped.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("Binding");
        View root;
        if (new File("src/main/java/dalriro/tank/com/jhyd5/databinding/" + cls + ".java").exists()) {
            root = ((ViewBinding) Class.forName("dalriro.tank.com.jhyd5.databinding." + cls)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false)).getRoot();
        } else {
            root = inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()),
                    parent, false);
        }
        // set as the content view: a <fragment> host then makes its NavHostFragment, which reads its graph
        activity.setContentView(root);
        // Each layout gets a fresh activity, so fragments or state from one layout never reach the
        // next.
        controller.destroy();
    }
}
