/*
 * Resolves each argument written as type.name to a public int field of the nested R class named by
 * type, using reflection, and prints its value in hex. A styleable.AdView_ value is an index into
 * R.styleable.AdView, so the attr id at that index is printed as well.
 */
import com.dalvedor.zombie.R;
import java.lang.reflect.Field;

/** Prints the ids that the app's R holds for resources named as type.name. Run against target/classes. */
public class ResourceIds {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            Field field = find(arg);
            if (field == null) {
                System.out.println(arg + ": R holds no resource id of that name");
            } else if (arg.startsWith("styleable.AdView_")) {
                int index = field.getInt(null);
                System.out.printf("%s = %d (attr 0x%08x)%n", arg, index, R.styleable.AdView[index]);
            } else {
                System.out.printf("%s = 0x%08x%n", arg, field.getInt(null));
            }
        }
    }

    private static Field find(String resource) {
        int dot = resource.indexOf('.');
        try {
            Field field = Class.forName(R.class.getName() + "$" + resource.substring(0, dot)).getField(resource.substring(dot + 1));
            return field.getType() == int.class ? field : null;
        } catch (ClassNotFoundException | NoSuchFieldException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }
}
