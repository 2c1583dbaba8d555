// Stand-in for the androidx data-binding compiler: writes <Name>Binding/<Name>BindingImpl for every
// processed layout (root tag "layout/<name>_0") and the app-level androidx.databinding.DataBinderMapperImpl.
// Usage: java Generate.java <layout dir> <main java dir> <output dir>
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Generate {
  static final String PKG = "com.example.society";
  static final String BPKG = PKG + ".databinding";

  /** A bound view: field name, type (fully qualified), binding index, R.id expression, included layout or null. */
  record Bound(String field, String type, int index, String idRef, String include) {}

  public static void main(String[] args) throws Exception {
    File[] files = new File(args[0]).listFiles((d, n) -> n.endsWith(".xml"));
    java.util.Arrays.sort(files);
    Path src = Path.of(args[1]), out = Path.of(args[2]);
    TreeMap<String, Element> layouts = new TreeMap<>();
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (File file : files) {
      String name = file.getName().replaceFirst("\\.xml$", "");
      Element root = f.newDocumentBuilder().parse(file).getDocumentElement();
      // Only layouts whose root already carries the tag layout/<name>_0 are read, so no <data>
      // variables reach this stub, unlike the androidx compiler, which reads the <layout> wrapper
      // and its variables itself.
      if (("layout/" + name + "_0").equals(root.getAttribute("android:tag"))) layouts.put(name, root);
    }
    for (var e : layouts.entrySet()) {
      String camel = camel(e.getKey());
      Element root = e.getValue();
      List<Bound> bounds = new ArrayList<>();
      String rootId = id(root);
      if (rootId != null) bounds.add(new Bound(field(rootId), type(root), 0, idRef(rootId), null));
      collect(root, bounds, layouts.keySet(), new LinkedHashSet<>());
      write(src, out, camel + "Binding", binding(e.getKey(), camel, bounds));
      write(src, out, camel + "BindingImpl", impl(camel, type(root), rootId == null, bounds));
    }
    Path mapper = out.resolve("androidx/databinding/DataBinderMapperImpl.java");
    Files.createDirectories(mapper.getParent());
    Files.writeString(mapper, MAPPER);
  }

  static void write(Path src, Path out, String cls, String text) throws Exception {
    String rel = BPKG.replace('.', '/') + "/" + cls + ".java";
    // A class already present in the main source tree is left as it is and not written here,
    // whereas the androidx compiler generates every binding class itself.
    if (Files.exists(src.resolve(rel))) return;
    Files.createDirectories(out.resolve(rel).getParent());
    Files.writeString(out.resolve(rel), text);
  }

  static void collect(Element parent, List<Bound> bounds, Set<String> tagged, Set<String> seenIds) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element el)) continue;
      String id = id(el);
      if (id != null && seenIds.add(id)) {
        String inc = el.getTagName().equals("include") ? el.getAttribute("layout").replaceFirst("^@layout/", "") : null;
        if (inc != null && !tagged.contains(inc)) inc = null; // a plain included layout is just a View
        String type = inc != null ? BPKG + "." + camel(inc) + "Binding" : el.getTagName().equals("include") ? "android.view.View" : type(el);
        int index = (int) bounds.stream().filter(b -> b.index() > 0).count() + 1;
        bounds.add(new Bound(field(id), type, index, idRef(id), inc));
      }
      collect(el, bounds, tagged, seenIds);
    }
  }

  static String id(Element el) {
    String id = el.getAttribute("android:id");
    return id.isEmpty() ? null : id;
  }

  static String idRef(String id) {
    return (id.startsWith("@android:") ? "android.R.id." : "R.id.") + id.substring(id.indexOf('/') + 1);
  }

  static String type(Element el) {
    String t = el.getTagName();
    if (t.equals("view") && !el.getAttribute("class").isEmpty()) t = el.getAttribute("class");
    if (t.contains(".")) return t;
    if (Set.of("View", "ViewStub", "SurfaceView", "TextureView").contains(t)) return "android.view." + t;
    if (t.equals("fragment") || t.equals("view")) return "android.view.View";
    return (t.equals("WebView") ? "android.webkit." : "android.widget.") + t;
  }

  static String camel(String s) {
    StringBuilder b = new StringBuilder();
    for (String p : s.split("_")) if (!p.isEmpty()) b.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
    return b.toString();
  }

  static String field(String id) {
    String c = camel(id.substring(id.indexOf('/') + 1));
    return Character.toLowerCase(c.charAt(0)) + c.substring(1);
  }

  static String simple(String type) {
    return type.substring(type.lastIndexOf('.') + 1);
  }

  /** Joins the parts as javapoet does: a space between, wrapped at column 100 with a 6-space indent. */
  static String wrap(String... parts) {
    StringBuilder all = new StringBuilder(parts[0]);
    int col = parts[0].length();
    for (int i = 1; i < parts.length; i++) {
      if (col + 1 + parts[i].length() > 100) {
        all.append("\n      ").append(parts[i]);
        col = 6 + parts[i].length();
      } else {
        all.append(' ').append(parts[i]);
        col += 1 + parts[i].length();
      }
    }
    return all.append('\n').toString();
  }

  static String binding(String layout, String camel, List<Bound> bounds) {
    List<Bound> sorted = new ArrayList<>(bounds);
    sorted.sort(Comparator.comparing(Bound::field));
    Set<String> imports = new TreeSet<>(List.of("android.view.LayoutInflater", "android.view.View",
        "android.view.ViewGroup", "androidx.annotation.NonNull", "androidx.annotation.Nullable",
        "androidx.databinding.DataBindingUtil", "androidx.databinding.ViewDataBinding", PKG + ".R"));
    TreeMap<String, String> simpleOf = new TreeMap<>();
    for (String t : List.of("LayoutInflater", "View", "ViewGroup", "R", "NonNull", "Nullable", "DataBindingUtil", "ViewDataBinding"))
      simpleOf.put(t, "");
    TreeMap<String, String> names = new TreeMap<>();
    for (Bound b : sorted) {
      String s = simple(b.type());
      if (b.type().startsWith(BPKG + ".")) names.put(b.type(), s);
      else if (imports.contains(b.type()) || !simpleOf.containsKey(s)) {
        simpleOf.put(s, b.type());
        imports.add(b.type());
        names.put(b.type(), s);
      } else names.put(b.type(), b.type());
    }
    StringBuilder o = new StringBuilder("package " + BPKG + ";\n");
    String group = "";
    for (String imp : imports) {
      String g = imp.substring(0, imp.indexOf('.'));
      if (!g.equals(group)) o.append('\n');
      group = g;
      o.append("import ").append(imp).append(";\n");
    }
    String c = camel + "Binding", ref = "R.layout." + layout;
    // The generated binding gets no variable fields or setters, unlike the androidx compiler,
    // which adds a field and a setter for each declared layout variable.
    o.append("\npublic abstract class ").append(c).append(" extends ViewDataBinding {\n");
    List<String> params = new ArrayList<>(List.of("  protected " + c + "(Object _bindingComponent,", "View _root,", "int _localFieldCount"));
    StringBuilder body = new StringBuilder("    super(_bindingComponent, _root, _localFieldCount);\n");
    for (Bound b : sorted) {
      o.append("  @NonNull\n  public final ").append(names.get(b.type())).append(' ').append(b.field()).append(";\n\n");
      params.set(params.size() - 1, params.get(params.size() - 1) + ",");
      params.add(names.get(b.type()) + " " + b.field());
      body.append("    this.").append(b.field()).append(" = ").append(b.field()).append(";\n");
      if (b.include() != null) body.append("    setContainedBinding(this.").append(b.field()).append(");\n");
    }
    params.set(params.size() - 1, params.get(params.size() - 1) + ") {");
    o.append(wrap(params.toArray(new String[0]))).append(body).append("  }\n\n");
    String pub = "  @NonNull\n  public static " + c + " ", dep = "  @NonNull\n  @Deprecated\n  public static " + c + " ";
    o.append(pub).append(wrapAfter(pub, "inflate(@NonNull LayoutInflater inflater,", "@Nullable ViewGroup root,", "boolean attachToRoot) {"))
        .append("    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n");
    o.append(dep).append(wrapAfter(dep, "inflate(@NonNull LayoutInflater inflater,", "@Nullable ViewGroup root,", "boolean attachToRoot,", "@Nullable Object component) {"))
        .append("    return (").append(c).append(")ViewDataBinding.<").append(c).append(">inflateInternal(inflater, ").append(ref).append(", root, attachToRoot, component);\n  }\n\n");
    o.append(pub).append(wrapAfter(pub, "inflate(@NonNull LayoutInflater inflater) {"))
        .append("    return inflate(inflater, DataBindingUtil.getDefaultComponent());\n  }\n\n");
    o.append(dep).append(wrapAfter(dep, "inflate(@NonNull LayoutInflater inflater,", "@Nullable Object component) {"))
        .append("    return (").append(c).append(")ViewDataBinding.<").append(c).append(">inflateInternal(inflater, ").append(ref).append(", null, false, component);\n  }\n\n");
    o.append(pub).append(wrapAfter(pub, "bind(@NonNull View view) {"))
        .append("    return bind(view, DataBindingUtil.getDefaultComponent());\n  }\n\n");
    o.append(dep).append(wrapAfter(dep, "bind(@NonNull View view,", "@Nullable Object component) {"))
        .append("    return (").append(c).append(")bind(component, view, ").append(ref).append(");\n  }\n}\n");
    return o.toString();
  }

  /** Wraps a signature whose text starts after the last line of prefix. */
  static String wrapAfter(String prefix, String... parts) {
    String last = prefix.substring(prefix.lastIndexOf('\n') + 1);
    parts[0] = last + parts[0];
    return wrap(parts).substring(last.length());
  }

  static String impl(String camel, String rootType, boolean mbound, List<Bound> bounds) {
    String c = camel + "BindingImpl";
    List<Bound> incs = bounds.stream().filter(b -> b.include() != null).toList();
    List<Bound> ids = bounds.stream().filter(b -> b.include() == null && b.index() > 0).toList();
    int count = bounds.size() + (mbound ? 1 : 0), n = incs.size();
    StringBuilder o = new StringBuilder("package " + BPKG + ";\n\nimport android.util.SparseIntArray;\nimport android.view.View;\n\n"
        + "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.databinding.ViewDataBinding;\n\n"
        + "import " + PKG + ".BR;\nimport " + PKG + ".R;\n\n");
    o.append("public class ").append(c).append(" extends ").append(camel).append("Binding  {\n\n");
    o.append("    @Nullable\n    private static final ViewDataBinding.IncludedLayouts sIncludes;\n");
    o.append("    @Nullable\n    private static final SparseIntArray sViewsWithIds;\n    static {\n");
    if (n == 0) o.append("        sIncludes = null;\n");
    else {
      o.append("        sIncludes = new ViewDataBinding.IncludedLayouts(").append(count).append(");\n");
      o.append("        sIncludes.setIncludes(0, \n            new String[] {")
          .append(String.join(", ", incs.stream().map(b -> "\"" + b.include() + "\"").toList()))
          .append("},\n            new int[] {").append(String.join(", ", incs.stream().map(b -> "" + b.index()).toList()))
          .append("},\n            new int[] {")
          .append(String.join(", ", incs.stream().map(b -> PKG + ".R.layout." + b.include()).toList())).append("});\n");
    }
    if (ids.isEmpty()) o.append("        sViewsWithIds = null;\n");
    else {
      o.append("        sViewsWithIds = new SparseIntArray();\n");
      for (Bound b : ids) o.append("        sViewsWithIds.put(").append(b.idRef()).append(", ").append(b.index()).append(");\n");
    }
    o.append("    }\n    // views\n");
    if (mbound) o.append("    @NonNull\n    private final ").append(rootType).append(" mboundView0;\n");
    o.append("\n    public ").append(c).append("(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n");
    o.append("        this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(count).append(", sIncludes, sViewsWithIds));\n    }\n");
    o.append("    private ").append(c).append("(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n");
    o.append("        super(bindingComponent, root, ").append(n).append('\n');
    bounds.stream().sorted(Comparator.comparing(Bound::field))
        .forEach(b -> o.append("            , (").append(b.type()).append(") bindings[").append(b.index()).append("]\n"));
    o.append("            );\n");
    String rootField = mbound ? "mboundView0" : bounds.get(0).field();
    if (mbound) o.append("        this.mboundView0 = (").append(rootType).append(") bindings[0];\n");
    o.append("        this.").append(rootField).append(".setTag(null);\n        setRootTag(root);\n        invalidateAll();\n    }\n\n");
    o.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n                mDirtyFlags = 0x")
        .append(Long.toHexString(1L << n)).append("L;\n        }\n");
    for (Bound b : incs) o.append("        ").append(b.field()).append(".invalidateAll();\n");
    o.append("        requestRebind();\n    }\n\n");
    o.append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n"
        + "                return true;\n            }\n        }\n");
    for (Bound b : incs)
      o.append("        if (").append(b.field()).append(".hasPendingBindings()) {\n            return true;\n        }\n");
    o.append("        return false;\n    }\n\n");
    if (n > 0) {
      o.append("    @Override\n    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n"
          + "        super.setLifecycleOwner(lifecycleOwner);\n");
      for (Bound b : incs) o.append("        ").append(b.field()).append(".setLifecycleOwner(lifecycleOwner);\n");
      o.append("    }\n\n");
    }
    o.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        switch (localFieldId) {\n");
    for (int i = 0; i < n; i++)
      o.append("            case ").append(i).append(" :\n                return onChange").append(cap(incs.get(i).field()))
          .append("((").append(incs.get(i).type()).append(") object, fieldId);\n");
    o.append("        }\n        return false;\n    }\n");
    for (int i = 0; i < n; i++) {
      Bound b = incs.get(i);
      o.append("    private boolean onChange").append(cap(b.field())).append('(').append(b.type()).append(' ').append(cap(b.field()))
          .append(", int fieldId) {\n        if (fieldId == BR._all) {\n            synchronized(this) {\n                    mDirtyFlags |= 0x")
          .append(Long.toHexString(1L << i)).append("L;\n            }\n            return true;\n        }\n        return false;\n    }\n");
    }
    // executeBindings here only re-runs included bindings; the androidx compiler also writes code
    // into it for each binding expression, which this stub never reads.
    o.append("\n    @Override\n    protected void executeBindings() {\n        long dirtyFlags = 0;\n        synchronized(this) {\n"
        + "            dirtyFlags = mDirtyFlags;\n            mDirtyFlags = 0;\n        }\n");
    for (Bound b : incs) o.append("        executeBindingsOn(").append(b.field()).append(");\n");
    o.append("    }\n    // dirty flag\n    private  long mDirtyFlags = 0xffffffffffffffffL;\n    /* flag mapping\n");
    for (int i = 0; i <= n; i++)
      o.append("        flag ").append(i).append(" (0x").append(Long.toHexString(1L << i)).append("L): ")
          .append(i < n ? incs.get(i).field() : "null").append('\n');
    return o.append("    flag mapping end*/\n}\n").toString();
  }

  static String cap(String s) {
    return Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

  static final String MAPPER = """
      // Generated by stubs/databinding/compiler: the app-level mapper, merging the app's mapper and its dependencies.
      package androidx.databinding;

      import android.view.View;
      import java.util.ArrayList;
      import java.util.HashSet;
      import java.util.List;
      import java.util.Set;

      public class DataBinderMapperImpl extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> classes = new HashSet<>();

        public DataBinderMapperImpl() {
          add(new com.example.society.DataBinderMapperImpl());
        }

        private void add(DataBinderMapper mapper) {
          if (!classes.add(mapper.getClass())) return;
          mappers.add(mapper);
          for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
          for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
          }
          return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
          for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
          }
          return null;
        }

        @Override
        public int getLayoutId(String tag) {
          for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) return id;
          }
          return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
          for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
          }
          return null;
        }
      }
      """;
}
