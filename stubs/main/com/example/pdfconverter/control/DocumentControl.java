// Stand-in for the office document viewer's control object: gives the view that shows a document file, a Word for
// .doc/.docx and a Presentation for .ppt/.pptx (null for any other file).
package com.example.pdfconverter.control;

import android.content.Context;
import android.view.View;

import com.example.pdfconverter.pg.control.Presentation;
import com.example.pdfconverter.wp.control.Word;

public class DocumentControl {
    private final View view;

    public DocumentControl(Context context, String filePath) {
        String name = filePath.toLowerCase();
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            view = new Word(context, filePath);
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            view = new Presentation(context, filePath);
        } else {
            view = null;
        }
    }

    public View getView() {
        return view;
    }
}
