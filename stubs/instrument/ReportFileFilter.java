// Stand-in for the Facebook SDK's instrument file filter (renamed), which can't be had here: only
// the members the project calls.
package instrument;

import java.io.File;
import java.io.FilenameFilter;

public class ReportFileFilter implements FilenameFilter {
    public ReportFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
