package okhttp3;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marks parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
interface b {
}
