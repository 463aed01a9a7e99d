// Stand-in for the scrambled GL filter library project.android.imageprocessing: a group. Its input
// goes to its first filters; what its last filter hands it goes on to the group's own targets.
package project.android.imageprocessing.c;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.f.b_2;

public class d_2 extends a_2 {
    private final List<a_2> firstFilters = new ArrayList<a_2>();
    private final List<a_2> filters = new ArrayList<a_2>();
    private a_2 lastFilter;

    public void b(a_2 filter) {
        firstFilters.add(filter);
        a(filter);
    }

    public void a(a_2 filter) {
        if (!filters.contains(filter)) {
            filters.add(filter);
        }
    }

    public void c(a_2 filter) {
        lastFilter = filter;
        a(filter);
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        if (source == lastFilter) {
            b(source.k());
            a(source.i());
            for (b_2 target : new ArrayList<b_2>(targets)) {
                target.a(texture, this, newData);
            }
        } else {
            for (a_2 filter : firstFilters) {
                filter.a(texture, source, newData);
            }
        }
    }

    @Override
    public void b() {
        for (a_2 filter : filters) {
            filter.b();
        }
    }
}
