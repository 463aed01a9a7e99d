// Stand-in for the scrambled GL filter library project.android.imageprocessing: a colour
// filter without parameters.
package project.android.imageprocessing.c.j;

public class d_2 extends project.android.imageprocessing.c.a_2 {
}
