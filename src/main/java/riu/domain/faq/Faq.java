package riu.domain.faq;

/**
 * One question (titulo) and its answer (texto).
 */
public class Faq {
	private String titulo;
	private String texto;

	public String getTitulo() {
		return titulo;
	}

	public String getTexto() {
		return texto;
	}
}
