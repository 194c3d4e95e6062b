import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.vm.PageUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import support.AppDriver;

/**
 * The start: does the host's part and no more. Run by the README's start command with
 * -Dpage=cmp://namespace.name/page (and -Dseconds=N, how long the app runs, 6 by default): it starts
 * the stand-in servers, boots the host from the generated configuration with the services pointed at
 * them, signs the stand-in user in and sends the login event, opens the page, runs the main looper
 * and background work, prints the foreground activity with its visible views and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        String page = System.getProperty("page", "cmp://com.nd.sdp.component.videolive/live_list");
        AppDriver driver = new AppDriver().boot();
        AppFactory host = AppFactory.instance();
        System.out.println("components created: " + host.getComponents().keySet());
        System.out.println("components skipped (class not present): " + host.getSkipped());
        String id = new PageUri(page).getPlugin();
        if (host.getComponent(id) == null) {
            System.out.println("page " + page + ": component " + id + " is missing");
            return;
        }
        host.goPage(driver.app(), page);
        Activity activity = driver.run(Long.getLong("seconds", 6) * 1000, null);
        if (activity == null) {
            System.out.println("page " + page + ": no activity in the foreground");
            return;
        }
        System.out.println("foreground: " + activity.getClass().getName());
        printViews(activity.getWindow().getDecorView(), "  ");
        savePng(activity);
        driver.shutdown();
    }

    static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String idName = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + idName + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    static void savePng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
