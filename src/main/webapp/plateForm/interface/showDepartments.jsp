<%@ page contentType="text/xml;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<departments>
<c:forEach items="${departmentsList}" var="d">
<department><id>${d.dept_id}</id><dept_name><c:out value="${d.dept_name}"/></dept_name></department>
</c:forEach>
</departments>
