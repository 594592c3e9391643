/**
 * Treats every parameter in the okhttp3 package as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package okhttp3;

import javax.annotation.ParametersAreNonnullByDefault;
