/*
 * Integer constants 0 to 4 that name five player colours; the class holds no instance state.
 */
package dalraNex;

import java.io.Serializable;

public final class Color implements Serializable {
	public static final int BLUE = 0;
	public static final int YELLOW = 1;
	public static final int PINK = 2;
	public static final int GREEN = 3;
	public static final int BROWN = 4;
}
