/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package es.zenritec.providers;

import androidx.core.content.FileProvider;

public class GenericFilePovider extends FileProvider {
}
