/*
 * Mutable row for the list in PointsExtract: three int amounts (cargo, abono, saldo) and two
 * strings (fecha, concepto), each with a getter and setter.
 */
package riu.domain.points;

public class ListaExtracto {

    private int cargo;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String fecha;
    private int abono;
    private String concepto;
    /**
     * Set on its own; nothing here derives saldo from cargo and abono.
     */
    private int saldo;

    public void setCargo(int cargo) {
        this.cargo = cargo;
    }

    public int getCargo() {
        return cargo;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }

    public void setAbono(int abono) {
        this.abono = abono;
    }

    public int getAbono() {
        return abono;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setSaldo(int saldo) {
        this.saldo = saldo;
    }

    public int getSaldo() {
        return saldo;
    }
}
