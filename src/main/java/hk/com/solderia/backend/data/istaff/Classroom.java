/*
 * Public-field holder for one classroom of a center, with no behavior.
 */
package hk.com.solderia.backend.data.istaff;

public class Classroom {
    public int classroomkey;
    public int centerkey;
    public String classroom;
    public String capacity;
    public String remarks;
    public String status;
}
