// The device's stand-in (not part of the app): runs the app under Robolectric from its manifest and drives it
// with commands read from standard input, one a line (see README.md; started by stubs/device/run). Not a test.
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {
    /** An open screen; caller and request are set when it was started for a result. */
    static class Screen { ActivityController<? extends Activity> c; Activity caller; Intent request; boolean covered; }

    final List<Screen> stack = new ArrayList<>();
    Intent picture; // the pending camera or gallery request
    Activity pictureCaller;
    int toasts;

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Device.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        push(main, null);
        settle();
        System.out.println(status());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 2);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            if (w[0].equals("quit")) break;
            System.out.println("> " + line.trim());
            try { System.out.println(command(w[0], w.length > 1 ? w[1] : "")); } catch (Throwable e) { System.out.println("! " + e); }
        }
    }

    String command(String cmd, String arg) throws Exception {
        String[] a = arg.split(" ", 2);
        switch (cmd) {
            case "screen": return screen();
            // Typing sets the whole text at once, with no key events, focus change or input method
            // as on a device.
            case "type": ((TextView) find(a[0])).setText(a.length > 1 ? a[1] : ""); break;
            case "tap": tap(find(a[0]), a.length > 1 ? Integer.parseInt(a[1].trim()) : -1); break;
            case "back": if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed(); break;
            case "scroll": scroll((AbsListView) find(a[0]), a.length > 1 ? a[1].trim() : "end"); break;
            case "answer": answer(arg.trim().split("\\s+")); break;
            case "wait":
                for (long end = System.currentTimeMillis() + Long.parseLong(arg); System.currentTimeMillis() < end; settle()) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
                break;
            case "shot": shot(new File(arg)); break;
            default: return "! unknown command";
        }
        settle();
        return status();
    }

    Activity top() { return stack.get(stack.size() - 1).c.get(); }

    String status() {
        String s = stack.isEmpty() ? "= (app closed)" : "= " + top().getClass().getSimpleName() + (dialog() != null ? " + dialog" : "");
        if (ShadowToast.shownToastCount() > toasts) s += "  toast: " + ShadowToast.getTextOfLatestToast();
        toasts = ShadowToast.shownToastCount();
        return s;
    }

    void push(Intent i, Activity caller) throws Exception {
        Screen s = new Screen(), t = stack.isEmpty() ? new Screen() : stack.get(stack.size() - 1);
        s.caller = caller;
        s.request = i;
        if (!t.covered && t.c != null) t.c.pause();
        // The screen is built straight from the intent's class name, so launch modes, intent flags
        // and task affinity play no part, unlike on a device.
        s.c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
        if (!t.covered && t.c != null) t.c.stop();
        t.covered = true;
        stack.add(s);
        System.out.println("  (opened " + s.c.get().getClass().getSimpleName() + ")");
    }

    /** Runs what is due, opens started screens and closes finished ones (handing back their results). */
    void settle() throws Exception {
        for (boolean changed = true; changed && !stack.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            for (IntentForResult n; (n = shadowOf(top()).getNextStartedActivityForResult()) != null; changed = true) {
                if (n.intent.getComponent() != null) {
                    push(n.intent, n.requestCode >= 0 ? top() : null);
                } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(n.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(n.intent.getAction())) {
                    // A camera or gallery request opens no screen: its caller stays resumed
                    // throughout and gets files only through an answer command, where a device
                    // would pause it under the picker.
                    picture = n.intent;
                    pictureCaller = top();
                    System.out.println("  (" + (Intent.ACTION_GET_CONTENT.equals(picture.getAction()) ? "gallery" : "camera") + " asked for a picture)");
                } else {
                    // Any other implicit intent is only reported and never resolved or opened,
                    // even where an installed activity would handle it on a device.
                    System.out.println("  (sent " + n.intent.toUri(0) + ")");
                }
            }
            for (Screen s : new ArrayList<>(stack)) {
                Activity a = s.c.get();
                if (!a.isFinishing()) continue;
                changed = true;
                stack.remove(s);
                if (!s.covered) s.c.pause().stop();
                s.c.destroy();
                if (s.caller != null) shadowOf(s.caller).receiveResult(s.request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            Screen t = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (t != null && t.covered) { t.covered = false; t.c.restart().resume(); }
        }
    }

    Dialog dialog() {
        Dialog d = null;
        for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && owner(x.getContext()) == top()) d = x;
        return d;
    }

    static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    View find(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(name, "id", "android");
        View v = id == 0 ? null : dialog() != null ? dialog().findViewById(id) : null;
        if (v == null && id != 0) v = top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    /** A click on the view, or on row `row` of its list: the ListView's row itself, or the row's view with that id; a Spinner's row is chosen. */
    void tap(View v, int row) {
        // Taps call performClick or performItemClick directly without touch events, so touch
        // listeners, pressed states and focus are not exercised as they are by a finger.
        if (row < 0) { v.performClick(); return; }
        // A Spinner's row is selected without its drop-down ever being opened.
        if (v instanceof Spinner) { ((Spinner) v).setSelection(row); return; }
        View p = v;
        while (p != null && !(p instanceof AdapterView)) p = p.getParent() instanceof View ? (View) p.getParent() : null;
        if (p == null) throw new IllegalArgumentException("not in a list");
        AdapterView<?> l = (AdapterView<?>) p;
        View r = l.getChildAt(row - l.getFirstVisiblePosition());
        if (r == null) throw new IllegalArgumentException("row " + row + " not shown");
        if (l == v) l.performItemClick(r, row, l.getItemIdAtPosition(row));
        else r.findViewById(v.getId()).performClick();
    }

    /** Finger drags on the list until the row (or, for "end", its last one) is whole in view, or its top is where the row is taller
     *  than the list, or it can't move on; it then comes to rest. */
    void scroll(AbsListView l, String to) {
        boolean end = to.equals("end");
        int row = end ? l.getCount() - 1 : Integer.parseInt(to), first = l.getFirstVisiblePosition();
        int dir = row < first || row == first && l.getChildCount() > 0 && l.getChildAt(0).getTop() < 0 ? -1 : 1;
        float x = l.getWidth() / 2f, by = dir * l.getHeight() / 2f;
        for (int i = 0; i < 100 && (i == 0 && end || !shown(l, row) && l.canScrollList(dir)); i++) {
            int n = l.getChildCount(); // the finger starts amid the rows shown
            float from = n == 0 ? 0 : (Math.max(0, l.getChildAt(0).getTop()) + Math.min(l.getHeight(), l.getChildAt(n - 1).getBottom())) / 2f;
            long t = SystemClock.uptimeMillis();
            l.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, from - by, 0));
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, from - by, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static boolean shown(AbsListView l, int row) {
        View r = l.getChildAt(row - l.getFirstVisiblePosition());
        return r != null && r.getTop() >= 0 && (r.getBottom() <= l.getHeight() || r.getHeight() > l.getHeight() && r.getTop() < l.getHeight());
    }

    /** Answers with the files: several only where the gallery request allows several. */
    void answer(String[] names) throws Exception {
        if (picture == null) throw new IllegalStateException("no camera or gallery request");
        boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(picture.getAction());
        if (names.length > 1 && (camera || !picture.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))) throw new IllegalStateException("one picture asked for");
        for (String n : names) if (!new File(n).canRead()) throw new IllegalStateException("cannot read " + n);
        Intent req = picture, data = new Intent();
        picture = null;
        if (camera) {
            File out = new File(((Uri) req.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            out.getParentFile().mkdirs();
            Files.copy(Paths.get(names[0]), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            data.setData(Uri.fromFile(new File(names[0]).getAbsoluteFile()));
            if (names.length > 1) data.setClipData(ClipData.newRawUri(null, data.getData()));
            for (int i = 1; i < names.length; i++) data.getClipData().addItem(new ClipData.Item(Uri.fromFile(new File(names[i]).getAbsoluteFile())));
        }
        // Each answer comes back as RESULT_OK; a picker that is backed out of, which gives
        // RESULT_CANCELED on a device, cannot be imitated.
        shadowOf(pictureCaller).receiveResult(req, Activity.RESULT_OK, data);
    }

    String screen() {
        StringBuilder out = new StringBuilder(top().getClass().getName()).append('\n');
        dump(top().getWindow().getDecorView(), "  ", out);
        Dialog d = dialog();
        if (d != null) dump(d.getWindow().getDecorView(), "    ", out.append("  dialog:\n"));
        if (ShadowToast.getTextOfLatestToast() != null) out.append("  last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        return out.toString().replaceAll("\n$", "");
    }

    /** Each visible view with an id of the app (or an android id with text); a list's rows as [position]. */
    void dump(View v, String ind, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (v.getId() > 0 && ((v.getId() >>> 24) == 0x7f || text != null && text.length() > 0)) {
            id = v.getResources().getResourceEntryName(v.getId());
            out.append(ind).append(id);
            if (text == null) out.append(" (").append(v.getClass().getSimpleName()).append(')');
            else if (text.length() > 0) out.append(": ").append(text.toString().replace("\n", "\\n"));
            else if (((TextView) v).getHint() != null) out.append(": (hint ").append(((TextView) v).getHint()).append(')');
            out.append('\n');
        }
        if (!(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            String sub = id == null ? ind : ind + "  ";
            if (g instanceof AdapterView) sub = ind + "  [" + (((AdapterView<?>) g).getFirstVisiblePosition() + i) + "] ";
            dump(g.getChildAt(i), sub, out);
        }
    }

    /** The screen drawn with native graphics, an open dialog over it on a dimmed background. */
    void shot(File f) throws Exception {
        View v = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        Dialog d = dialog();
        if (d != null) {
            View w = d.getWindow().getDecorView();
            boolean bottom = (d.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // The dim is a fixed translucent black and the dialog is only centred or
            // bottom-aligned, rather than following the window's own dim amount, gravity and
            // offsets.
            c.drawColor(0x99000000);
            c.translate((b.getWidth() - w.getWidth()) / 2f, bottom ? b.getHeight() - w.getHeight() : (b.getHeight() - w.getHeight()) / 2f);
            w.draw(c);
        }
        try (OutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
