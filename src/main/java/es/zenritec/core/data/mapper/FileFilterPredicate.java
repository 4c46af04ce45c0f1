/*
 * Implements Predicate over several unrelated tests and picks one by kind. Kind 0 runs a stored
 * function, kind 2 checks class membership, kind 5 delegates to WildcardFilter with a stored Path,
 * and the fallback compares a ByteOrderMark with a BOMInputStream. Both target and the tested
 * value are cast by kind, so a wrong type throws ClassCastException.
 */
package es.zenritec.core.data.mapper;

import androidx.work.impl.model.j;

import com.microsoft.clarity.l.F;
import com.microsoft.clarity.l.G;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.input.BOMInputStream;

public final class FileFilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FileFilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // If the function returns null, booleanValue throws NullPointerException instead
                // of returning false.
                return ((Boolean) ((j) this.target).invoke(obj)).booleanValue();
            case 1:
                return G.a((F) this.target, obj);
            case 2:
                // The tested value is the Class and target is the candidate, so filtering a stream
                // of classes keeps those that target belongs to.
                return ((Class) obj).isInstance(this.target);
            case 3: {
                PrefixFileFilter prefixFilter = (PrefixFileFilter) this.target;
                String str = (String) obj;
                prefixFilter.getClass();
                throw null;
            }
            case 4: {
                SuffixFileFilter suffixFilter = (SuffixFileFilter) this.target;
                String str2 = (String) obj;
                suffixFilter.getClass();
                throw null;
            }
            case 5:
                return WildcardFilter.f((Path) this.target, (String) obj);
            // Every kind outside 0 to 5, negatives included, reaches this branch.
            default:
                BOMInputStream stream = (BOMInputStream) this.target;
                ByteOrderMark mark = (ByteOrderMark) obj;
                Comparator comparator = BOMInputStream.i;
                stream.getClass();
                // The mark matches when every one of its bytes equals the stream's leading bytes
                int[] markBytes = mark.b;
                // Stops at the first differing position; a mark with no bytes never enters the
                // loop and returns true.
                for (int index = 0; index < markBytes.length; index++) {
                    if (markBytes[index] != stream.e[index]) {
                        return false;
                    }
                }
                return true;
        }
    }

    public FileFilterPredicate(AbstractFileFilter fileFilter, String value, int kind) {
        this.kind = kind;
        this.target = fileFilter;
    }
}
