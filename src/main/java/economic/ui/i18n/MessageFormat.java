package economic.ui.i18n;

/**
 * Handles replacement issues of patterns like ("'"+"{0}"+"'") by escaping single quotes before formatting.
 * E.g.: ("'"+"{0}"+"'") --> ("''"+"{0}"+"''")
 *
 */
public class MessageFormat {
    
    /**
     * See {@link java.text.MessageFormat#format(String, Object...)}
     */
    public static String format(String pattern, Object... arguments) {
        // Every quote is doubled so it prints literally: "'{0}'" with x gives 'x'. As a result,
        // quotes can no longer be used to escape braces.
        pattern = pattern.replace("'", "''");
        return java.text.MessageFormat.format(pattern, arguments);
    }

}
