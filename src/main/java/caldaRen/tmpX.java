/*
 * Package-private class holding one public static mutable string field.
 */
package caldaRen;

class tmpX {
	
	public static String x="AA";
	
}
