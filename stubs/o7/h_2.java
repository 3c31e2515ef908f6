// Stand-in for an outside library's callback type, known here only by its call f().
package o7;

public interface h_2 {
    void f();
}
